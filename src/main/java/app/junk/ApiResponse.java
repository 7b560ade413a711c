/*
 * Serializable holder for a response, carrying four public string fields.
 */
package app.junk;

import java.io.Serializable;

public class ApiResponse implements Serializable {

    public String message;
    public String code;
    public String time;
    public String msg;


}
