package app.holder;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.List;

/** A screen that shows a junk scan: the groups so far, then the result. */
public interface ScanProgressView extends BaseView {
    void setInitScanningModel(List<JunkGroup> groups);

    void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups);
}
