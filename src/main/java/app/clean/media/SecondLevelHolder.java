/*
 * Holds five SecondLevelEntity categories labelled by string resources. Each is kept in its own
 * field and, in the same order, in children, so both refer to the same object and a change through
 * one shows through the other. total is not set here. CleanClickListener and CleanFinishConsumer
 * reach the CleanBigFileActivity through this class's view.
 */
package app.clean.media;

import com.neighbor.cutin1.R;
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
    public long total;

    public SecondLevelHolder() {
        super(4);
        children.add(category1 = new SecondLevelEntity(R.string.tools_videos));
        children.add(category2 = new SecondLevelEntity(R.string.tools_music));
        children.add(category3 = new SecondLevelEntity(R.string.tools_big_docs));
        children.add(category4 = new SecondLevelEntity(R.string.tools_apks));
        children.add(category5 = new SecondLevelEntity(R.string.tools_big_archives));
    }
}
