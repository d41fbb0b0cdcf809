/*
 * Holds two picture strings, homePicture and myPicture, each null until set; GT_Config keeps the
 * current instance in its static backgroundImg field.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class BackgroundImg implements Serializable {

    private String homePicture;
    private String myPicture;

    public String getHomePicture() {
        return homePicture;
    }

    public void setHomePicture(String homePicture) {
        this.homePicture = homePicture;
    }

    public String getMyPicture() {
        return myPicture;
    }

    public void setMyPicture(String myPicture) {
        this.myPicture = myPicture;
    }
}
