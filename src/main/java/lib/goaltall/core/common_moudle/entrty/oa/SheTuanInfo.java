/*
 * Holds one club's summary as six String properties with plain getters and setters and no logic.
 * Every value, null included, comes back exactly as set.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

public class SheTuanInfo implements Serializable {

    private String clubName;
    private String clubType;
    private String description;
    /**
     * id and number are independent strings; neither is derived from or checked against the other.
     */
    private String id;
    private String number;
    /**
     * principal is plain text here, not a link to a member record such as SheTuanUser.
     */
    private String principal;

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubType() {
        return clubType;
    }

    public void setClubType(String clubType) {
        this.clubType = clubType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }
}
