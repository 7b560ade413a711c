package app.junk;

// the screen a presenter (ViewContract) is attached to
public interface ActivityView {
}
