/*
 * Holds a nested, mutable record: a top-level ratio and version next to a DataBean, which in turn
 * carries a UidsBean and a MoneyIdsBean. Each getter returns its field and each setter assigns it,
 * with no computation, validation or copying, so data moves only by callers setting fields and
 * reading them back. No constructor sets anything, so primitives start at 0 or 0.0 and references
 * at null until a setter runs. The nested classes are static, so each can be built and filled on
 * its own and then attached with setData, setUids or setMoney_ids, in any order.
 */
package com.galvanex.cz.entity.finance;

/**
 * Only the implicit no-argument constructor exists, so a new instance has earning_ratio 0.0, data
 * null and version 0. toString, equals and hashCode are not overridden here, so two instances with
 * identical field values compare unequal, and printing one shows the class name and hash rather
 * than any field.
 */
public class HoldDetailResult {

    /**
     * Stored as a double, so most decimal fractions are kept only as the nearest binary value. For
     * example, 0.1 + 0.2 yields 0.30000000000000004, so compare with a tolerance rather than ==
     * and format the value before display.
     */
    private double earning_ratio;
    /**
     * Null until setData runs. A chained read such as getData().getUids() throws a
     * NullPointerException on a fresh instance, so callers check each level for null before going
     * deeper.
     */
    private DataBean data;
    /**
     * A primitive int, so an unset version reads as 0 and cannot be told apart from a version
     * explicitly set to 0.
     */
    private int version;

    public double getEarning_ratio() {
        return earning_ratio;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities. Nothing here checks the range,
     * so any bound a caller relies on must be enforced where the value is produced or consumed.
     */
    public void setEarning_ratio(double earning_ratio) {
        this.earning_ratio = earning_ratio;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference itself rather than a copy. Later changes made through that
     * same DataBean object therefore show up when read back through getData, and the reverse also
     * holds.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static nested class, so it is created with new HoldDetailResult.DataBean() and needs no
     * outer instance. Its identifiers and times are ints, most money values are Strings, and two
     * fields hold further nested beans.
     */
    public static class DataBean {

        /**
         * The identifier and time fields are all plain ints, so each can hold values only up to
         * Integer.MAX_VALUE (2147483647). An unset field reads as 0.
         */
        private int id;
        private int sid;
        private int uid;
        private int ctime;
        private int utime;
        private int state;
        private int money_id;
        private int transfer_id;
        /**
         * Unlike the other amounts in this bean, invest_amount is an int, so it has no fractional
         * part. UidsBean and MoneyIdsBean each declare a field with the same name as a String, so
         * copying between them needs a conversion such as String.valueOf or Integer.parseInt.
         * Integer.parseInt throws on text like "100.50".
         */
        private int invest_amount;
        /**
         * The amount fields from here on are Strings, so the text is kept exactly as set, with no
         * rounding. Callers must parse it before doing arithmetic. new BigDecimal("100.50") keeps
         * the scale of 2, whereas Double.parseDouble("100.50") gives 100.5. Either call throws on
         * null or non-numeric text.
         */
        private String transfer_amount;
        private String balance_amount;
        private String repay_amount;
        private String earning_amount;
        private String earning_balance;
        /**
         * Four more int time fields. Like ctime and utime, each reads as 0 until set, and nothing
         * orders them relative to one another.
         */
        private int pay_time;
        private int transfer_time;
        private int square_time;
        private int finish_time;
        private int order_id;
        private String remark;
        private String user_nickname;
        private String user_avatar;
        /**
         * number is a String here and in MoneyIdsBean, but an Object in UidsBean. Moving the value
         * between beans therefore needs a cast or a toString call on the UidsBean side.
         */
        private String number;
        private int due_date;
        private int repay_day;
        /**
         * A double, like earning_ratio and MoneyIdsBean's airate, so the same binary-fraction
         * rounding applies when it is compared or multiplied.
         */
        private double airate;
        /**
         * balance_days and invest_days are Strings, while earning_days is an int. Combining the
         * three, for example adding them, first requires parsing the two Strings.
         */
        private String balance_days;
        private String invest_days;
        private int earning_days;
        /**
         * repay_type is a String here but an int in MoneyIdsBean. A comparison between the two
         * must convert one side first, for instance String.valueOf on the int, or it will never
         * match.
         */
        private String repay_type;
        /**
         * Declared as Object, so the getter returns whatever was set: a String, a Number, some
         * other object or null. Callers test the runtime type with instanceof before casting,
         * since a wrong cast throws ClassCastException.
         */
        private Object minimum_amount;
        /**
         * uids holds a whole UidsBean while uid is a bare int. They are independent fields, and
         * nothing here keeps uid equal to getUids().getId() or to any other field.
         */
        private UidsBean uids;
        /**
         * Likewise independent of money_id. Setting one does not update the other, and money_ids
         * stays null until setMoney_ids runs.
         */
        private MoneyIdsBean money_ids;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public int getUtime() {
            return utime;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getMoney_id() {
            return money_id;
        }

        public void setMoney_id(int money_id) {
            this.money_id = money_id;
        }

        public int getTransfer_id() {
            return transfer_id;
        }

        public void setTransfer_id(int transfer_id) {
            this.transfer_id = transfer_id;
        }

        /**
         * Returns the int field. A value set with fractional cents cannot exist here, unlike the
         * String amounts beside it.
         */
        public int getInvest_amount() {
            return invest_amount;
        }

        public void setInvest_amount(int invest_amount) {
            this.invest_amount = invest_amount;
        }

        public String getTransfer_amount() {
            return transfer_amount;
        }

        public void setTransfer_amount(String transfer_amount) {
            this.transfer_amount = transfer_amount;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public void setBalance_amount(String balance_amount) {
            this.balance_amount = balance_amount;
        }

        public String getRepay_amount() {
            return repay_amount;
        }

        public void setRepay_amount(String repay_amount) {
            this.repay_amount = repay_amount;
        }

        public String getEarning_amount() {
            return earning_amount;
        }

        public void setEarning_amount(String earning_amount) {
            this.earning_amount = earning_amount;
        }

        public String getEarning_balance() {
            return earning_balance;
        }

        public void setEarning_balance(String earning_balance) {
            this.earning_balance = earning_balance;
        }

        public int getPay_time() {
            return pay_time;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public int getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(int transfer_time) {
            this.transfer_time = transfer_time;
        }

        public int getSquare_time() {
            return square_time;
        }

        public void setSquare_time(int square_time) {
            this.square_time = square_time;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getDue_date() {
            return due_date;
        }

        public void setDue_date(int due_date) {
            this.due_date = due_date;
        }

        public int getRepay_day() {
            return repay_day;
        }

        public void setRepay_day(int repay_day) {
            this.repay_day = repay_day;
        }

        public double getAirate() {
            return airate;
        }

        public void setAirate(double airate) {
            this.airate = airate;
        }

        public String getBalance_days() {
            return balance_days;
        }

        public void setBalance_days(String balance_days) {
            this.balance_days = balance_days;
        }

        public String getInvest_days() {
            return invest_days;
        }

        public void setInvest_days(String invest_days) {
            this.invest_days = invest_days;
        }

        public int getEarning_days() {
            return earning_days;
        }

        public void setEarning_days(int earning_days) {
            this.earning_days = earning_days;
        }

        public String getRepay_type() {
            return repay_type;
        }

        public void setRepay_type(String repay_type) {
            this.repay_type = repay_type;
        }

        /**
         * The static type is Object, so assigning the result to a String or Number variable needs
         * an explicit cast.
         */
        public Object getMinimum_amount() {
            return minimum_amount;
        }

        public void setMinimum_amount(Object minimum_amount) {
            this.minimum_amount = minimum_amount;
        }

        /**
         * Returns null until setUids is called, so guard nested reads such as
         * getUids().getNickname().
         */
        public UidsBean getUids() {
            return uids;
        }

        /**
         * Keeps the passed reference. Later edits made through that same UidsBean are visible
         * through this DataBean.
         */
        public void setUids(UidsBean uids) {
            this.uids = uids;
        }

        public MoneyIdsBean getMoney_ids() {
            return money_ids;
        }

        /**
         * Keeps the passed reference without copying it. Passing null clears the nested bean, and
         * later reads then return null.
         */
        public void setMoney_ids(MoneyIdsBean money_ids) {
            this.money_ids = money_ids;
        }

        /**
         * Static nested class, so it is constructed without a DataBean or HoldDetailResult
         * instance. It mixes int, String and Object fields, and each field reads as 0 or null
         * until its setter runs.
         */
        public static class UidsBean {

            private int id;
            private int sid;
            private int uid;
            private int ctime;
            private int utime;
            private int state;
            /**
             * status and state are separate ints. Setting one leaves the other unchanged, and no
             * relation between them is enforced.
             */
            private int status;
            /**
             * Fields typed Object in this bean accept any value, so a reader tests with instanceof
             * before using one as a String or Number.
             */
            private Object openid_wechat;
            private String username;
            /**
             * Kept and returned exactly as the String that was set. This class applies no
             * transformation, and because toString is not overridden, printing the bean does not
             * print this field.
             */
            private String password;
            private Object number;
            private String phone;
            private int is_phone;
            private String nickname;
            private Object email;
            private int is_email;
            private int auth_type;
            /**
             * realname (Object) and real_name (String) are two distinct fields. Setting one leaves
             * the other untouched, so callers must read the one that was actually filled.
             */
            private Object realname;
            private String real_name;
            private String corp_name;
            private String corp_principal;
            private Object pid;
            private Object pid_number;
            /**
             * A plain String, stored and returned unchanged, with no format check on set.
             */
            private String idcard;
            private Object pid_card_thumb1;
            private Object pid_card_thumb2;
            private String avatar;
            private String photo;
            private Object address;
            private Object emergency_contact;
            private int servicer_id;
            /**
             * deleted_at is an Object while created_at and updated_at are Strings. Parsing code
             * cannot treat the three alike, and any date parsing of the Strings is left to
             * callers.
             */
            private Object deleted_at;
            private String created_at;
            private String updated_at;
            /**
             * The is_ fields here are ints, not booleans, so any int can be stored, not only 0 and
             * 1. A test such as getIs_lock() == 1 treats 2 as false, while getIs_lock() != 0
             * treats it as true.
             */
            private int is_lock;
            private int is_auth_idcard;
            private String user_type;
            /**
             * confirmation_code and remember_token are stored and returned unchanged, with no
             * trimming or length check.
             */
            private String confirmation_code;
            private int confirmed;
            private String remember_token;
            private String qq;
            private String mobile;
            private Object wechat;
            private String remark;
            private int role_id;
            /**
             * The money values in this bean are all Strings and need the same parsing as
             * DataBean's amounts. Note that invest_amount here is a String, while DataBean's field
             * of that name is an int.
             */
            private String capital_amount;
            private String balance;
            private String frozen_amount;
            private String invest_amount;
            private String invest_balance;
            private String transfer_amount;
            private String earning_amount;
            private String earning_balance;
            /**
             * Like the other Object fields, need_change_pw and integral can carry any type. Null
             * and a missing value look the same through the getter.
             */
            private Object need_change_pw;
            private Object integral;
            private int gender;
            private Object school;
            private Object age;
            private Object sign;
            private Object career;
            private Object city;
            private Object province;
            private Object city_home;
            private Object province_home;
            private Object openid_qq;
            private Object openid_weibo;
            /**
             * These counts are ints with no lower bound, so a setter call with a negative value is
             * stored as is.
             */
            private int student_id;
            private int agree_count;
            private int favorite_count;
            private int follow_count;
            private int answer_count;
            private int login_count;
            /**
             * login_ip is text and login_time is an int. Neither setter checks the format or
             * range.
             */
            private String login_ip;
            private int login_time;
            /**
             * The privacy, roles, type and province fields are each a single String. Any list held
             * inside one, for instance comma-separated, must be split by the caller.
             */
            private String privacy;
            private String roles;
            private String product_types;
            private String follow_product_types;
            private String report_product_types;
            private String provinces;
            private String follow_provinces;
            private String report_provinces;
            /**
             * points and credit are plain ints, so an unset value reads as 0.
             */
            private int points;
            private int credit;
            private String income;
            private String sup;
            /**
             * is_auth is independent of is_auth_idcard. Setting one leaves the other at its
             * previous value.
             */
            private int is_auth;
            private String lang;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getCtime() {
                return ctime;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public int getUtime() {
                return utime;
            }

            public void setUtime(int utime) {
                this.utime = utime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getOpenid_wechat() {
                return openid_wechat;
            }

            public void setOpenid_wechat(Object openid_wechat) {
                this.openid_wechat = openid_wechat;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Returns the same String reference that was set, or null if setPassword was never
             * called.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getNumber() {
                return number;
            }

            public void setNumber(Object number) {
                this.number = number;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getIs_phone() {
                return is_phone;
            }

            public void setIs_phone(int is_phone) {
                this.is_phone = is_phone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public int getIs_email() {
                return is_email;
            }

            public void setIs_email(int is_email) {
                this.is_email = is_email;
            }

            public int getAuth_type() {
                return auth_type;
            }

            public void setAuth_type(int auth_type) {
                this.auth_type = auth_type;
            }

            /**
             * Returns an Object. Use getReal_name for the String-typed field of similar name.
             */
            public Object getRealname() {
                return realname;
            }

            public void setRealname(Object realname) {
                this.realname = realname;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getCorp_name() {
                return corp_name;
            }

            public void setCorp_name(String corp_name) {
                this.corp_name = corp_name;
            }

            public String getCorp_principal() {
                return corp_principal;
            }

            public void setCorp_principal(String corp_principal) {
                this.corp_principal = corp_principal;
            }

            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            public Object getPid_number() {
                return pid_number;
            }

            public void setPid_number(Object pid_number) {
                this.pid_number = pid_number;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public Object getPid_card_thumb1() {
                return pid_card_thumb1;
            }

            public void setPid_card_thumb1(Object pid_card_thumb1) {
                this.pid_card_thumb1 = pid_card_thumb1;
            }

            public Object getPid_card_thumb2() {
                return pid_card_thumb2;
            }

            public void setPid_card_thumb2(Object pid_card_thumb2) {
                this.pid_card_thumb2 = pid_card_thumb2;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getEmergency_contact() {
                return emergency_contact;
            }

            public void setEmergency_contact(Object emergency_contact) {
                this.emergency_contact = emergency_contact;
            }

            public int getServicer_id() {
                return servicer_id;
            }

            public void setServicer_id(int servicer_id) {
                this.servicer_id = servicer_id;
            }

            /**
             * Returns an Object, so callers check for null and the runtime type before using it as
             * a date string.
             */
            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getIs_lock() {
                return is_lock;
            }

            public void setIs_lock(int is_lock) {
                this.is_lock = is_lock;
            }

            public int getIs_auth_idcard() {
                return is_auth_idcard;
            }

            public void setIs_auth_idcard(int is_auth_idcard) {
                this.is_auth_idcard = is_auth_idcard;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getConfirmation_code() {
                return confirmation_code;
            }

            public void setConfirmation_code(String confirmation_code) {
                this.confirmation_code = confirmation_code;
            }

            public int getConfirmed() {
                return confirmed;
            }

            public void setConfirmed(int confirmed) {
                this.confirmed = confirmed;
            }

            public String getRemember_token() {
                return remember_token;
            }

            public void setRemember_token(String remember_token) {
                this.remember_token = remember_token;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Object getWechat() {
                return wechat;
            }

            public void setWechat(Object wechat) {
                this.wechat = wechat;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            public String getCapital_amount() {
                return capital_amount;
            }

            public void setCapital_amount(String capital_amount) {
                this.capital_amount = capital_amount;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getFrozen_amount() {
                return frozen_amount;
            }

            public void setFrozen_amount(String frozen_amount) {
                this.frozen_amount = frozen_amount;
            }

            public String getInvest_amount() {
                return invest_amount;
            }

            public void setInvest_amount(String invest_amount) {
                this.invest_amount = invest_amount;
            }

            public String getInvest_balance() {
                return invest_balance;
            }

            public void setInvest_balance(String invest_balance) {
                this.invest_balance = invest_balance;
            }

            public String getTransfer_amount() {
                return transfer_amount;
            }

            public void setTransfer_amount(String transfer_amount) {
                this.transfer_amount = transfer_amount;
            }

            public String getEarning_amount() {
                return earning_amount;
            }

            public void setEarning_amount(String earning_amount) {
                this.earning_amount = earning_amount;
            }

            public String getEarning_balance() {
                return earning_balance;
            }

            public void setEarning_balance(String earning_balance) {
                this.earning_balance = earning_balance;
            }

            public Object getNeed_change_pw() {
                return need_change_pw;
            }

            public void setNeed_change_pw(Object need_change_pw) {
                this.need_change_pw = need_change_pw;
            }

            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public Object getSchool() {
                return school;
            }

            public void setSchool(Object school) {
                this.school = school;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public Object getCareer() {
                return career;
            }

            public void setCareer(Object career) {
                this.career = career;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity_home() {
                return city_home;
            }

            public void setCity_home(Object city_home) {
                this.city_home = city_home;
            }

            public Object getProvince_home() {
                return province_home;
            }

            public void setProvince_home(Object province_home) {
                this.province_home = province_home;
            }

            public Object getOpenid_qq() {
                return openid_qq;
            }

            public void setOpenid_qq(Object openid_qq) {
                this.openid_qq = openid_qq;
            }

            public Object getOpenid_weibo() {
                return openid_weibo;
            }

            public void setOpenid_weibo(Object openid_weibo) {
                this.openid_weibo = openid_weibo;
            }

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public int getAgree_count() {
                return agree_count;
            }

            public void setAgree_count(int agree_count) {
                this.agree_count = agree_count;
            }

            public int getFavorite_count() {
                return favorite_count;
            }

            public void setFavorite_count(int favorite_count) {
                this.favorite_count = favorite_count;
            }

            public int getFollow_count() {
                return follow_count;
            }

            public void setFollow_count(int follow_count) {
                this.follow_count = follow_count;
            }

            public int getAnswer_count() {
                return answer_count;
            }

            public void setAnswer_count(int answer_count) {
                this.answer_count = answer_count;
            }

            public int getLogin_count() {
                return login_count;
            }

            public void setLogin_count(int login_count) {
                this.login_count = login_count;
            }

            public String getLogin_ip() {
                return login_ip;
            }

            public void setLogin_ip(String login_ip) {
                this.login_ip = login_ip;
            }

            public int getLogin_time() {
                return login_time;
            }

            public void setLogin_time(int login_time) {
                this.login_time = login_time;
            }

            public String getPrivacy() {
                return privacy;
            }

            public void setPrivacy(String privacy) {
                this.privacy = privacy;
            }

            public String getRoles() {
                return roles;
            }

            public void setRoles(String roles) {
                this.roles = roles;
            }

            public String getProduct_types() {
                return product_types;
            }

            public void setProduct_types(String product_types) {
                this.product_types = product_types;
            }

            public String getFollow_product_types() {
                return follow_product_types;
            }

            public void setFollow_product_types(String follow_product_types) {
                this.follow_product_types = follow_product_types;
            }

            public String getReport_product_types() {
                return report_product_types;
            }

            public void setReport_product_types(String report_product_types) {
                this.report_product_types = report_product_types;
            }

            public String getProvinces() {
                return provinces;
            }

            public void setProvinces(String provinces) {
                this.provinces = provinces;
            }

            public String getFollow_provinces() {
                return follow_provinces;
            }

            public void setFollow_provinces(String follow_provinces) {
                this.follow_provinces = follow_provinces;
            }

            public String getReport_provinces() {
                return report_provinces;
            }

            public void setReport_provinces(String report_provinces) {
                this.report_provinces = report_provinces;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getSup() {
                return sup;
            }

            public void setSup(String sup) {
                this.sup = sup;
            }

            public int getIs_auth() {
                return is_auth;
            }

            public void setIs_auth(int is_auth) {
                this.is_auth = is_auth;
            }

            public String getLang() {
                return lang;
            }

            /**
             * Accepts any String, including null and the empty string, without validation.
             */
            public void setLang(String lang) {
                this.lang = lang;
            }
        }

        /**
         * Static nested class holding one more record of id, time, rate, amount, flag and text
         * fields. Its repay_type is an int and its invest_amount is a String, the reverse of
         * DataBean's types for those names.
         */
        public static class MoneyIdsBean {

            private int id;
            private int sid;
            private int uid;
            private int ctime;
            private int utime;
            private int state;
            /**
             * An int flag like the UidsBean is_ fields, so any int can be stored.
             */
            private int is_sticky;
            private String number;
            /**
             * Held as a double with the same rounding behaviour as DataBean's airate. Comparing
             * the two with == can fail even when they print alike.
             */
            private double airate;
            /**
             * product_days and bid_days are ints, whereas DataBean keeps its day values partly as
             * Strings. Mixing them needs a parse step.
             */
            private int product_days;
            private int bid_days;
            private int due_date;
            /**
             * product_amount, succ_min_amount and the other amount Strings below keep their text
             * exactly as set. Parse them, for instance with BigDecimal, before comparing, since
             * "100.0" and "100" differ as Strings but are numerically equal (compareTo returns 0).
             */
            private String product_amount;
            private String succ_min_amount;
            /**
             * begin_interest_type and begin_interest_time are independent ints, and nothing ties
             * one to the other.
             */
            private int begin_interest_type;
            private int begin_interest_time;
            /**
             * A String here, unlike DataBean's int invest_amount. Assigning across the two needs
             * an explicit conversion.
             */
            private String invest_amount;
            private String balance_amount;
            private String frozen_amount;
            private String invest_min_amount;
            /**
             * repay_time and repay_day are ints that default to 0, and nothing enforces an order
             * between them and the other time fields.
             */
            private int repay_time;
            private int repay_day;
            /**
             * An int here, versus a String in DataBean. Convert one side before comparing the two.
             */
            private int repay_type;
            private int sold_out_time;
            /**
             * Each remaining is_ field is an int flag accepting any value, not just 0 and 1.
             */
            private int is_recommend;
            private int is_check_idcard;
            private int is_mortgage;
            private int is_sign_contract;
            /**
             * The content fields hold free text stored unchanged, and null until set.
             */
            private String content_product;
            private String content_borrower;
            private String content_check;
            private String content_protocol;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getCtime() {
                return ctime;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public int getUtime() {
                return utime;
            }

            public void setUtime(int utime) {
                this.utime = utime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getIs_sticky() {
                return is_sticky;
            }

            public void setIs_sticky(int is_sticky) {
                this.is_sticky = is_sticky;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public double getAirate() {
                return airate;
            }

            public void setAirate(double airate) {
                this.airate = airate;
            }

            public int getProduct_days() {
                return product_days;
            }

            public void setProduct_days(int product_days) {
                this.product_days = product_days;
            }

            public int getBid_days() {
                return bid_days;
            }

            public void setBid_days(int bid_days) {
                this.bid_days = bid_days;
            }

            public int getDue_date() {
                return due_date;
            }

            public void setDue_date(int due_date) {
                this.due_date = due_date;
            }

            public String getProduct_amount() {
                return product_amount;
            }

            public void setProduct_amount(String product_amount) {
                this.product_amount = product_amount;
            }

            public String getSucc_min_amount() {
                return succ_min_amount;
            }

            public void setSucc_min_amount(String succ_min_amount) {
                this.succ_min_amount = succ_min_amount;
            }

            public int getBegin_interest_type() {
                return begin_interest_type;
            }

            public void setBegin_interest_type(int begin_interest_type) {
                this.begin_interest_type = begin_interest_type;
            }

            public int getBegin_interest_time() {
                return begin_interest_time;
            }

            public void setBegin_interest_time(int begin_interest_time) {
                this.begin_interest_time = begin_interest_time;
            }

            public String getInvest_amount() {
                return invest_amount;
            }

            public void setInvest_amount(String invest_amount) {
                this.invest_amount = invest_amount;
            }

            public String getBalance_amount() {
                return balance_amount;
            }

            public void setBalance_amount(String balance_amount) {
                this.balance_amount = balance_amount;
            }

            public String getFrozen_amount() {
                return frozen_amount;
            }

            public void setFrozen_amount(String frozen_amount) {
                this.frozen_amount = frozen_amount;
            }

            public String getInvest_min_amount() {
                return invest_min_amount;
            }

            public void setInvest_min_amount(String invest_min_amount) {
                this.invest_min_amount = invest_min_amount;
            }

            public int getRepay_time() {
                return repay_time;
            }

            public void setRepay_time(int repay_time) {
                this.repay_time = repay_time;
            }

            public int getRepay_day() {
                return repay_day;
            }

            public void setRepay_day(int repay_day) {
                this.repay_day = repay_day;
            }

            public int getRepay_type() {
                return repay_type;
            }

            /**
             * Stores the int as given. DataBean.setRepay_type takes a String, so the two setters
             * are not interchangeable.
             */
            public void setRepay_type(int repay_type) {
                this.repay_type = repay_type;
            }

            public int getSold_out_time() {
                return sold_out_time;
            }

            public void setSold_out_time(int sold_out_time) {
                this.sold_out_time = sold_out_time;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public int getIs_check_idcard() {
                return is_check_idcard;
            }

            public void setIs_check_idcard(int is_check_idcard) {
                this.is_check_idcard = is_check_idcard;
            }

            public int getIs_mortgage() {
                return is_mortgage;
            }

            public void setIs_mortgage(int is_mortgage) {
                this.is_mortgage = is_mortgage;
            }

            public int getIs_sign_contract() {
                return is_sign_contract;
            }

            public void setIs_sign_contract(int is_sign_contract) {
                this.is_sign_contract = is_sign_contract;
            }

            public String getContent_product() {
                return content_product;
            }

            public void setContent_product(String content_product) {
                this.content_product = content_product;
            }

            public String getContent_borrower() {
                return content_borrower;
            }

            public void setContent_borrower(String content_borrower) {
                this.content_borrower = content_borrower;
            }

            public String getContent_check() {
                return content_check;
            }

            public void setContent_check(String content_check) {
                this.content_check = content_check;
            }

            public String getContent_protocol() {
                return content_protocol;
            }

            /**
             * Stores the String without trimming or a length check. This is the last setter, and
             * no method reads across fields, so each value stays exactly as set.
             */
            public void setContent_protocol(String content_protocol) {
                this.content_protocol = content_protocol;
            }
        }
    }
}
