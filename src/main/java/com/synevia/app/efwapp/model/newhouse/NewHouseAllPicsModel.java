/*
 * Groups pictures under names. The outer list holds PicModel entries, and each one pairs a name
 * with its own list of NewHousePicsModel.
 */
package com.synevia.app.efwapp.model.newhouse;

import java.util.List;

public class NewHouseAllPicsModel {

    private List<PicModel> list;

    public List<PicModel> getList() {
        return list;
    }

    public void setList(List<PicModel> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so every PicModel instance is bound to an enclosing
     * NewHouseAllPicsModel instance.
     */
    public class PicModel {

        private String name;


        private List<NewHousePicsModel> pic;

        public String getName() {
            return name;
        }

        public List<NewHousePicsModel> getPic() {
            return pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(List<NewHousePicsModel> pic) {
            this.pic = pic;
        }
    }
}
