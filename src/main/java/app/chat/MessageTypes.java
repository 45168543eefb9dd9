/*
 * Returns true only for message types "1001", "1002", "1003" and "1006", and throws on null, since
 * switch calls hashCode.
 */
package app.chat;

public class MessageTypes {
    public static boolean isCallMessageType(String messageType) {
        switch (messageType) {
            case "1001":
            case "1002":
            case "1003":
            case "1006":
                return true;
            default:
                return false;
        }
    }
}
