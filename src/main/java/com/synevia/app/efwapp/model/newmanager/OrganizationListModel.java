/*
 * Holds a list of DeptItem entries and a list of UserItem members in one Serializable object. The
 * two lists are set separately, and nothing here links a member to a department.
 */
package com.synevia.app.efwapp.model.newmanager;

import java.io.Serializable;
import java.util.List;

public class OrganizationListModel implements Serializable {
    List<DeptItem> UserDept;
    List<UserItem> UserMember;

    public List<DeptItem> getUserDept() {
        return UserDept;
    }

    public List<UserItem> getUserMember() {
        return UserMember;
    }

    public void setUserDept(List<DeptItem> userDept) {
        UserDept = userDept;
    }

    public void setUserMember(List<UserItem> userMember) {
        UserMember = userMember;
    }
}
