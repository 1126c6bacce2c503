/*
 * Fixes CommonListResult's element type to the report bean, keeping generics resolvable.
 */
package com.galvanex.cz.entity.house;

import com.galvanex.cz.entity.common.CommonListResult;

public class HouseReportListResult extends CommonListResult<SecondHouseDetailResult.HouseReportListBean> {
}
