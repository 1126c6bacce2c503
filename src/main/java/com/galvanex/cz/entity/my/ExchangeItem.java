/*
 * Carries one gift offer between screens by writing its six fields into an Android Parcel and
 * reading them back in the same order. CREATOR rebuilds instances from a Parcel through the
 * protected constructor. That is the only constructor, so code outside the package and subclasses
 * cannot create one with new.
 */
package com.galvanex.cz.entity.my;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift that points buy: point_amount is the price of one, balance_amount the number left.
 * Parcelable, so it can be handed to the exchange screen.
 */
public class ExchangeItem implements Parcelable {

    private int id;
    private String name;
    private String cover;
    private String content;
    private int point_amount;
    private int balance_amount;

    /**
     * Reads in exactly the order writeToParcel writes: one int, three strings, then two ints. A
     * new field must go at the same position in both methods, or every later value is read from
     * the wrong slot.
     */
    protected ExchangeItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cover = in.readString();
        content = in.readString();
        point_amount = in.readInt();
        balance_amount = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public int getPoint_amount() {
        return point_amount;
    }

    public int getBalance_amount() {
        return balance_amount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(content);
        dest.writeInt(point_amount);
        dest.writeInt(balance_amount);
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling. Renaming it or
     * dropping static stops ExchangeItem from being read back out of an Intent or Bundle.
     */
    public static final Creator<ExchangeItem> CREATOR = new Creator<ExchangeItem>() {
        @Override
        public ExchangeItem createFromParcel(Parcel in) {
            return new ExchangeItem(in);
        }

        @Override
        public ExchangeItem[] newArray(int size) {
            return new ExchangeItem[size];
        }
    };
}
