/*
 * An event class with no fields, so its type is its whole message.
 */
package event;

public class CopyEvent {
}
