package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

// presenter of the chat-video tab: the groups FileScanTask fills, with their sizes
public class VideoChatPresenter extends FilePresenter {
    public List<FileTitleEntity> videos = groups;

    public void loadVideos(List<FileTitleEntity> list) {
        for (FileTitleEntity title : list) {
            long size = 0;
            for (FileChildEntity child : title.lists) {
                size += child.size;
            }
            title.size = size;
        }
    }
}
