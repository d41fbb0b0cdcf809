/*
 * Holds a name and a list of children of its own type, so instances nest into a tree of any depth.
 */
package com.veldalix.superschool.student.activity.bean;

import java.util.List;

public class PianoRoomFloorEntity {
    private String name;
    private List<PianoRoomFloorEntity> floor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PianoRoomFloorEntity> getFloor() {
        return floor;
    }

    public void setFloor(List<PianoRoomFloorEntity> floor) {
        this.floor = floor;
    }

    @Override
    public String toString() {
        // Recurses through the list's toString into every child, so the whole subtree prints; a
        // null name or list prints as null.
        return "PianoRoomFloorEntity{" +
                "name='" + name + '\'' +
                ", floor=" + floor +
                '}';
    }
}
