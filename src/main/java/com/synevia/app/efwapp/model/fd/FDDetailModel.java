/*
 * Holds the full detail record of one house listing as a mutable, serializable bean: plain
 * attributes, coded values with their display texts, and one nested AgentModel for the attached
 * agent. Each field is private and is read or written only through a getter or setter that does no
 * check, conversion or defaulting, so whatever a caller stores, including null or an empty string,
 * comes back unchanged. Many codes and their names sit in separate fields that nothing here keeps
 * in step, so callers must set both halves. Both classes rely on Java's default serialization.
 */
package com.synevia.app.efwapp.model.fd;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class FDDetailModel implements Serializable {
    /**
     * Record key of this detail, kept apart from house_id; nothing here requires the two to match
     * or to be non-null.
     */
    private String id;
    private String house_id;
    private String house_layout_name;
    /**
     * The only primitive field of the outer class, so an unset status reads as 0, while every
     * other field here starts as null.
     */
    private int status;
    /**
     * Display text kept beside the numeric status; setStatus does not touch it, so the two drift
     * apart if only one is set.
     */
    private String status_name;
    /**
     * Areas, floors and counts are stored as text, so no numeric range is enforced: a value such
     * as "12a" or "" passes through untouched, and callers that parse these must handle
     * NumberFormatException.
     */
    private String use_area;
    private String floor;
    private String total_floor;
    /**
     * Kept as text, so no format or range is checked here.
     */
    private String lpzd;
    /**
     * rent_type holds a code and rent_type_name its display text; the two setters write them
     * independently.
     */
    private String rent_type;
    private String rent_type_name;
    private String xqzy_remarks;
    /**
     * The five counts below are separate strings; nothing sums or cross-checks them against
     * house_layout.
     */
    private String room_num;
    private String balcony_num;
    private String kitchen_num;
    private String living_room_num;
    private String toilet_num;
    private String area;
    /**
     * Codes such as hukou_id, diya_id, years_id, renovation_id and orientation_id each have a
     * matching *_name field; storing a new code leaves the old name in place until its own setter
     * is called.
     */
    private String hukou_id;
    private String hukou_name;
    private String property_type_name;
    private String property_type;
    private String diya_name;
    /**
     * Used with the spelling urgencylD, the lowercase l before D included; its getter and setter
     * copy that spelling, so renaming one without the others breaks the pairing.
     */
    private String urgencylD_name;
    private String years_name;
    private String renovation_name;
    private String orientation_name;
    private String pay_type_name;
    private String house_situation_name;
    /**
     * Unlike the snake_case fields, this name starts with a capital letter; bean introspection of
     * getIsElevator yields the property name isElevator, so field-based and accessor-based mapping
     * key this value differently.
     */
    private String IsElevator;
    /**
     * Same capital-letter naming as IsElevator, with the same split between the field name and the
     * bean property name isOnlyOne.
     */
    private String IsOnlyOne;
    private String over_years_name;
    private String house_layout;
    private String property_right;
    private String property_right_name;
    private String diya_id;
    private String urgencylD;
    private String years_id;
    private String renovation_id;
    private String orientation_id;
    private String pay_type;
    private String house_situation;
    private String over_years;
    /**
     * Free text; nothing here splits or validates it against hdic_areaname or hdic_streetname.
     */
    private String house_addr;
    /**
     * total_price, unit_price and real_price are three independent strings; nothing derives one
     * from another, so changing the total does not recompute the unit price.
     */
    private String total_price;
    private String unit_price;
    private String real_price;
    /**
     * The is_* flags are strings, so any text is accepted and no fixed yes/no form is enforced
     * here.
     */
    private String is_terrace;
    private String is_basement;
    private String is_attic;
    private String is_street;
    private String is_sell;
    private String is_xqzy;
    private String car_num;
    private String hdic_areaname;
    /**
     * Stored as given; not tied to house_addr.
     */
    private String hdic_streetname;
    private String project_school;
    private String metro;
    private String metro_station;
    /**
     * taxation_id and prove_situation each pair with a *_name field, set separately in the same
     * way as the other code and name pairs.
     */
    private String taxation_id;
    private String taxation_id_name;
    private String prove_situation;
    private String prove_situation_name;
    /**
     * is_garage and is_garage1 are independent fields; setting one never changes the other.
     */
    private String is_garage;
    private String is_yard_type;
    private String entrust_type;
    /**
     * Kept as a string, so no date parsing, format or time zone applies here.
     */
    private String entrust_date;
    /**
     * lookhouse_id and lookhouse_name are written independently.
     */
    private String lookhouse_id;
    private String lookhouse_name;
    private String company_code;
    /**
     * listimg_file_id and listimg_file_path are set separately; nothing here checks that the path
     * belongs to that id.
     */
    private String listimg_file_id;
    private String listimg_file_path;
    private String is_road;
    private String is_elevated;
    private String is_garage1;
    /**
     * Null until setJjr is called; the whole agent object is serialized along with this detail.
     */
    private AgentModel jjr;
    private String property_time;

    public String getHouse_layout_name() {
        return house_layout_name;
    }

    public void setHouse_layout_name(String house_layout_name) {
        this.house_layout_name = house_layout_name;
    }

    public String getOver_years_name() {
        return over_years_name;
    }

    public void setOver_years_name(String over_years_name) {
        this.over_years_name = over_years_name;
    }

    public String getYears_name() {
        return years_name;
    }

    public void setYears_name(String years_name) {
        this.years_name = years_name;
    }

    public String getIsOnlyOne() {
        return IsOnlyOne;
    }

    /**
     * Assigns without this. because the capitalized field name cannot clash with the lowercase
     * parameter isOnlyOne.
     */
    public void setIsOnlyOne(String isOnlyOne) {
        IsOnlyOne = isOnlyOne;
    }

    public String getIsElevator() {
        return IsElevator;
    }

    public void setIsElevator(String isElevator) {
        IsElevator = isElevator;
    }

    public String getIs_elevated() {
        return is_elevated;
    }

    public void setIs_elevated(String is_elevated) {
        this.is_elevated = is_elevated;
    }

    public String getIs_garage1() {
        return is_garage1;
    }

    public void setIs_garage1(String is_garage1) {
        this.is_garage1 = is_garage1;
    }

    public String getHouse_situation_name() {
        return house_situation_name;
    }

    public void setHouse_situation_name(String house_situation_name) {
        this.house_situation_name = house_situation_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_road() {
        return is_road;
    }

    public void setIs_road(String is_road) {
        this.is_road = is_road;
    }

    public String getListimg_file_id() {
        return listimg_file_id;
    }

    public void setListimg_file_id(String listimg_file_id) {
        this.listimg_file_id = listimg_file_id;
    }

    public String getListimg_file_path() {
        return listimg_file_path;
    }

    public void setListimg_file_path(String listimg_file_path) {
        this.listimg_file_path = listimg_file_path;
    }

    public String getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    /**
     * Returns 0 for a detail whose status was never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUse_area() {
        return use_area;
    }

    public void setUse_area(String use_area) {
        this.use_area = use_area;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLpzd() {
        return lpzd;
    }

    public void setLpzd(String lpzd) {
        this.lpzd = lpzd;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRent_type_name() {
        return rent_type_name;
    }

    public void setRent_type_name(String rent_type_name) {
        this.rent_type_name = rent_type_name;
    }

    public String getXqzy_remarks() {
        return xqzy_remarks;
    }

    public void setXqzy_remarks(String xqzy_remarks) {
        this.xqzy_remarks = xqzy_remarks;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getBalcony_num() {
        return balcony_num;
    }

    public void setBalcony_num(String balcony_num) {
        this.balcony_num = balcony_num;
    }

    public String getKitchen_num() {
        return kitchen_num;
    }

    public void setKitchen_num(String kitchen_num) {
        this.kitchen_num = kitchen_num;
    }

    public String getLiving_room_num() {
        return living_room_num;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHukou_id() {
        return hukou_id;
    }

    public void setHukou_id(String hukou_id) {
        this.hukou_id = hukou_id;
    }

    public String getHukou_name() {
        return hukou_name;
    }

    public void setHukou_name(String hukou_name) {
        this.hukou_name = hukou_name;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getDiya_name() {
        return diya_name;
    }

    public void setDiya_name(String diya_name) {
        this.diya_name = diya_name;
    }

    public String getUrgencylD_name() {
        return urgencylD_name;
    }

    public void setUrgencylD_name(String urgencylD_name) {
        this.urgencylD_name = urgencylD_name;
    }

    public String getRenovation_name() {
        return renovation_name;
    }

    public void setRenovation_name(String renovation_name) {
        this.renovation_name = renovation_name;
    }

    public String getOrientation_name() {
        return orientation_name;
    }

    public void setOrientation_name(String orientation_name) {
        this.orientation_name = orientation_name;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getHouse_layout() {
        return house_layout;
    }

    public void setHouse_layout(String house_layout) {
        this.house_layout = house_layout;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getProperty_right_name() {
        return property_right_name;
    }

    public void setProperty_right_name(String property_right_name) {
        this.property_right_name = property_right_name;
    }

    public String getDiya_id() {
        return diya_id;
    }

    public void setDiya_id(String diya_id) {
        this.diya_id = diya_id;
    }

    public String getUrgencylD() {
        return urgencylD;
    }

    public void setUrgencylD(String urgencylD) {
        this.urgencylD = urgencylD;
    }

    public String getYears_id() {
        return years_id;
    }

    public void setYears_id(String years_id) {
        this.years_id = years_id;
    }

    public String getRenovation_id() {
        return renovation_id;
    }

    public void setRenovation_id(String renovation_id) {
        this.renovation_id = renovation_id;
    }

    public String getOrientation_id() {
        return orientation_id;
    }

    public void setOrientation_id(String orientation_id) {
        this.orientation_id = orientation_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getHouse_situation() {
        return house_situation;
    }

    public void setHouse_situation(String house_situation) {
        this.house_situation = house_situation;
    }

    public String getOver_years() {
        return over_years;
    }

    public void setOver_years(String over_years) {
        this.over_years = over_years;
    }

    public String getHouse_addr() {
        return house_addr;
    }

    public void setHouse_addr(String house_addr) {
        this.house_addr = house_addr;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getIs_terrace() {
        return is_terrace;
    }

    public void setIs_terrace(String is_terrace) {
        this.is_terrace = is_terrace;
    }

    public String getIs_basement() {
        return is_basement;
    }

    public void setIs_basement(String is_basement) {
        this.is_basement = is_basement;
    }

    public String getIs_attic() {
        return is_attic;
    }

    public void setIs_attic(String is_attic) {
        this.is_attic = is_attic;
    }

    public String getIs_street() {
        return is_street;
    }

    public void setIs_street(String is_street) {
        this.is_street = is_street;
    }

    public String getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(String is_sell) {
        this.is_sell = is_sell;
    }

    public String getIs_xqzy() {
        return is_xqzy;
    }

    public void setIs_xqzy(String is_xqzy) {
        this.is_xqzy = is_xqzy;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getHdic_areaname() {
        return hdic_areaname;
    }

    public void setHdic_areaname(String hdic_areaname) {
        this.hdic_areaname = hdic_areaname;
    }

    public String getHdic_streetname() {
        return hdic_streetname;
    }

    public void setHdic_streetname(String hdic_streetname) {
        this.hdic_streetname = hdic_streetname;
    }

    public String getProject_school() {
        return project_school;
    }

    public void setProject_school(String project_school) {
        this.project_school = project_school;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getMetro_station() {
        return metro_station;
    }

    public void setMetro_station(String metro_station) {
        this.metro_station = metro_station;
    }

    public String getTaxation_id() {
        return taxation_id;
    }

    public void setTaxation_id(String taxation_id) {
        this.taxation_id = taxation_id;
    }

    public String getTaxation_id_name() {
        return taxation_id_name;
    }

    public void setTaxation_id_name(String taxation_id_name) {
        this.taxation_id_name = taxation_id_name;
    }

    public String getProve_situation() {
        return prove_situation;
    }

    public void setProve_situation(String prove_situation) {
        this.prove_situation = prove_situation;
    }

    public String getProve_situation_name() {
        return prove_situation_name;
    }

    public void setProve_situation_name(String prove_situation_name) {
        this.prove_situation_name = prove_situation_name;
    }

    public String getIs_garage() {
        return is_garage;
    }

    public void setIs_garage(String is_garage) {
        this.is_garage = is_garage;
    }

    public String getIs_yard_type() {
        return is_yard_type;
    }

    public void setIs_yard_type(String is_yard_type) {
        this.is_yard_type = is_yard_type;
    }

    public String getEntrust_type() {
        return entrust_type;
    }

    public void setEntrust_type(String entrust_type) {
        this.entrust_type = entrust_type;
    }

    public String getEntrust_date() {
        return entrust_date;
    }

    public void setEntrust_date(String entrust_date) {
        this.entrust_date = entrust_date;
    }

    public String getLookhouse_id() {
        return lookhouse_id;
    }

    public void setLookhouse_id(String lookhouse_id) {
        this.lookhouse_id = lookhouse_id;
    }

    public String getLookhouse_name() {
        return lookhouse_name;
    }

    public void setLookhouse_name(String lookhouse_name) {
        this.lookhouse_name = lookhouse_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    /**
     * Returns the stored reference itself, not a copy, so calling setters on the result changes
     * the agent seen by this detail; null when none was set.
     */
    public AgentModel getJjr() {
        return jjr;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through this
     * detail, and passing null detaches the agent.
     */
    public void setJjr(AgentModel jjr) {
        this.jjr = jjr;
    }

    public String getProperty_time() {
        return property_time;
    }

    public void setProperty_time(String property_time) {
        this.property_time = property_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Static nested, so it can be created without an FDDetailModel and holds no hidden reference
     * to one. It must stay Serializable because FDDetailModel serializes its jjr field, and a
     * non-serializable agent would make that fail with NotSerializableException. It also declares
     * no serialVersionUID, so its field changes break older serialized data too.
     */
    public static class AgentModel implements Serializable {
        private String id;
        private String employeeid;
        /**
         * Its own house_id, not linked to the outer FDDetailModel's house_id, so the two can
         * differ.
         */
        private String house_id;
        /**
         * Stored as given; no path form is checked here.
         */
        private String network_file_path;
        private String owner_org;         //所属机构
        private String owner_orgname;         //所属机构
        /**
         * owner_user and owner_username, like owner_org and owner_orgname above, are code and name
         * halves written by separate setters.
         */
        private String owner_user;       //推荐人
        private String owner_username;       //推荐人
        /**
         * Kept as a String, so leading zeros and symbols such as + or - survive, which a numeric
         * type would lose.
         */
        private String phone;        //电话

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmployeeid() {
            return employeeid;
        }

        public void setEmployeeid(String employeeid) {
            this.employeeid = employeeid;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getNetwork_file_path() {
            return network_file_path;
        }

        public void setNetwork_file_path(String network_file_path) {
            this.network_file_path = network_file_path;
        }

        public String getOwner_org() {
            return owner_org;
        }

        public void setOwner_org(String owner_org) {
            this.owner_org = owner_org;
        }

        public String getOwner_orgname() {
            return owner_orgname;
        }

        public void setOwner_orgname(String owner_orgname) {
            this.owner_orgname = owner_orgname;
        }

        public String getOwner_user() {
            return owner_user;
        }

        public void setOwner_user(String owner_user) {
            this.owner_user = owner_user;
        }

        public String getOwner_username() {
            return owner_username;
        }

        public void setOwner_username(String owner_username) {
            this.owner_username = owner_username;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * No format or length check is done on the number.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
