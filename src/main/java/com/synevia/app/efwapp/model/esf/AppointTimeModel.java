package com.synevia.app.efwapp.model.esf;

/**
 * One viewing time slot: name (e.g. "上午"), intro (e.g. "12点以前") and whether it is checked.
 */
public class AppointTimeModel {
    private String name;
    private String intro;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
