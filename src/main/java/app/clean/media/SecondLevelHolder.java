package app.clean.media;

import com.solroto.clean.ui.main.bean.SecondLevelEntity;

import app.base.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

public class SecondLevelHolder extends BaseAnimator {

    public List<SecondLevelEntity> children = new ArrayList<>();

    public SecondLevelEntity category1;
    public SecondLevelEntity category2;
    public SecondLevelEntity category3;
    public SecondLevelEntity category4;
    public SecondLevelEntity category5;
    public SecondLevelEntity category6;
    public long totalSize;

    public SecondLevelHolder() {
        super(4);
    }
}
