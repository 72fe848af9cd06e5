/*
 * Holds one dictionary-style item with identity, company and dictionary codes, display name and
 * value, ordering, a delete flag, parent link, creator data, and optional coordinates and pinyin
 * forms. Only name, ERPID and value are set at construction; every other field is filled through
 * setters and otherwise stays at its default. toString prints every field, which is useful for
 * logging a whole item.
 */
package com.synevia.app.efwapp.model.me;

/**
 * Not Serializable, unlike most of the list models, so it cannot be written by Java serialization
 * as it stands.
 */
public class BaseItemModel {

    private String id;
    private String company_code;
    private String dict_code;
    private String name;
    private String value;
    /**
     * sort_index defaults to 0 and is_delete to false when never set, so an item built only from
     * the constructor sorts as index 0 and reads as not deleted.
     */
    private int sort_index;
    private boolean is_delete;
    /**
     * parent_id is a String reference to another item's id. Nothing here checks that the parent
     * exists or that the links form no loops.
     */
    private String parent_id;
    private String create_user_id;
    private String create_time;
    private String ERPID;
    private String types;
    private String full_py;
    private String simple_py;
    /**
     * longitude and latitude are Strings here, so they need parsing before numeric use, as in
     * MapModel.
     */
    private String longitude;
    private String latitude;
    private String outernet_id;

    /**
     * The only constructor, so Java provides no no-arg constructor. Every instance therefore
     * starts from these three values, and all other String fields start as null.
     */
    public BaseItemModel(String name, String ERPID, String value) {
        this.name = name;
        this.ERPID = ERPID;
        this.value = value;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getDict_code() {
        return dict_code;
    }

    public String getERPID() {
        return ERPID;
    }

    public String getFull_py() {
        return full_py;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOuternet_id() {
        return outernet_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getSimple_py() {
        return simple_py;
    }

    public int getSort_index() {
        return sort_index;
    }

    public String getTypes() {
        return types;
    }

    public String getValue() {
        return value;
    }

    /**
     * The is prefix of the getter is added in front of the field name is_delete, which gives the
     * doubled isIs_delete.
     */
    public boolean isIs_delete() {
        return is_delete;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setDict_code(String dict_code) {
        this.dict_code = dict_code;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public void setFull_py(String full_py) {
        this.full_py = full_py;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOuternet_id(String outernet_id) {
        this.outernet_id = outernet_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSimple_py(String simple_py) {
        this.simple_py = simple_py;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Lists all 17 fields in declaration order, with String values in single quotes and the
        // int and boolean values bare.
        return "BaseItemModel{" +
                "id='" + id + '\'' +
                ", company_code='" + company_code + '\'' +
                ", dict_code='" + dict_code + '\'' +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", sort_index=" + sort_index +
                ", is_delete=" + is_delete +
                ", parent_id='" + parent_id + '\'' +
                ", create_user_id='" + create_user_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", ERPID='" + ERPID + '\'' +
                ", types='" + types + '\'' +
                ", full_py='" + full_py + '\'' +
                ", simple_py='" + simple_py + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", outernet_id='" + outernet_id + '\'' +
                '}';
    }
}
