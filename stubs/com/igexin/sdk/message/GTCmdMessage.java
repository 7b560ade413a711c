// Stand-in for the Getui push SDK (com.igexin, not served): the result of a command (only a type to the app).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
