/*
 * Holds a list of Auth entries, each a label with an int child, behind getters and setters that
 * pass values through unchanged.
 */
package com.synevia.app.efwapp.model.me;

import java.util.List;

public class OtherAuthModel {
    List<Auth> quanxian;

    public List<Auth> getQuanxian() {
        return quanxian;
    }

    public void setQuanxian(List<Auth> quanxian) {
        this.quanxian = quanxian;
    }

    /**
     * Auth is a non-static inner class, so creating one requires an enclosing OtherAuthModel.
     */
    public class Auth{

        private int child;
        private String label;

        public int getChild() {
            return child;
        }

        public String getLabel() {
            return label;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
