/*
 * Holds a Room label, a num value and a Roomid, all as text; num must be parsed before any numeric
 * use.
 */
package com.synevia.app.efwapp.model.newhouse;

public class RoomTypeTitleModel {

    private String Room;
    private String num;
    private String Roomid;

    public String getNum() {
        return num;
    }

    public String getRoom() {
        return Room;
    }

    public String getRoomid() {
        return Roomid;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public void setRoomid(String Roomid) {
        this.Roomid = Roomid;
    }
}
