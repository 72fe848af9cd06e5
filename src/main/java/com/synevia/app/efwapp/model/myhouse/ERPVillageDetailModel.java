/*
 * Pairs one HouseDicModel with a list of HouseDicPriceModel entries through plain accessors and
 * adds no logic of its own.
 */
package com.synevia.app.efwapp.model.myhouse;

import java.util.List;

public class ERPVillageDetailModel {

   private HouseDicModel HouseDic;

   /**
    * The list is stored and returned as given, so it may be null or empty.
    */
   private List<HouseDicPriceModel> HouseDicPrice;

    public HouseDicModel getHouseDic() {
        return HouseDic;
    }

    public List<HouseDicPriceModel> getHouseDicPrice() {
        return HouseDicPrice;
    }

    public void setHouseDic(HouseDicModel HouseDic) {
        this.HouseDic = HouseDic;
    }

    public void setHouseDicPrice(List<HouseDicPriceModel> HouseDicPrice) {
        this.HouseDicPrice = HouseDicPrice;
    }
}
