package event;

/** Posted when a junk clean is over; the clean home shows "clean complete". */
public class CleanEvent {
    public boolean cleaned;
}
