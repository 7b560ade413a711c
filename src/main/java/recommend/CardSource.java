package recommend;

import app.clean.FinishCard;

// hands out the finish page's suggested cards one by one
public interface CardSource {
    FinishCard next();

    void reset();
}
