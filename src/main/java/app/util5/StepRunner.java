package app.util5;

public class StepRunner implements Step {

    public StepRunner(final int position) {
        switch (position) {
            default:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 1:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 2:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 3:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 4:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 5:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 6:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 7:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 8:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 9:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 10:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 11:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 12:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 13:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 14:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 15:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 16:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 17:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
        }
    }
}
