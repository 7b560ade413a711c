/*
 * An event class with no fields, so its type is its whole message.
 */
package events;

public class EventMessage {
}
