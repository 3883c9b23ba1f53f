/*
 * Kid holds one child's Gson-mapped id, name, birthday and name day, with both dates stored as
 * long values.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;

public class Kid {
    /**
     * Long.MIN_VALUE serves as a marker far outside any plausible time value. Neither date field
     * is set to it here, and a missing date stays 0 instead.
     */
    public static final long INVALID_CELEBRATION_TIME = Long.MIN_VALUE;

    @Expose
    private long birthDay;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private long namedayDate;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public long getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(final long birthDay) {
        this.birthDay = birthDay;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public long getNamedayDate() {
        return namedayDate;
    }

    public void setNamedayDate(long namedayDate) {
        this.namedayDate = namedayDate;
    }
}
