package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/**
 * The callbacks of a paged list (see DataPageAdapter).
 */
public class DataPage {

    /**
     * Turns a page's answer into its items; null or an empty list ends the paging.
     */
    public interface DataBuilder<T> {
        List<T> buildList(Result result, int page);
    }

    /**
     * A page's answer has arrived (successful or not); task.getResult() holds it.
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
