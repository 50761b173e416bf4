package com.ralsatec.official.analyze;

/** Parameters of a tracking event: a flag, the login type and a status. */
public class EventParams {
    public final String flag;
    public final String type;
    public final String status;

    private EventParams(String flag, String type, String status) {
        this.flag = flag;
        this.type = type;
        this.status = status;
    }

    public static EventParams create(String flag, String type, String status) {
        return new EventParams(flag, type, status);
    }

    @Override
    public String toString() {
        return "flag=" + flag + " type=" + type + " status=" + status;
    }
}
