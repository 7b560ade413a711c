package app.clean.bean;

/** Posted with the title of the tool that has just finished. */
public class TitleEvent {
    public String title;

    public TitleEvent(String title) {
        this.title = title;
    }
}
