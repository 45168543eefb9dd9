package app.download;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/**
 * Decides whether a download may run and which integer id a url gets.
 */
public interface DownloadModelStore {

    /**
     * 是否能够被下载。
     *
     * @param model 下载实体
     * @return true 能够被下载；false 不能被下载
     */
    boolean isDownloadable(FileDownloadModel model);

    int generateId(String url, int id);

}
