/*
 * When inject runs, it applies IUtil.touchAlpha to four views of a CommentApplaudView: commentV,
 * pageV, applaudsIconV and iconShareV. It reads those fields at that moment, and both event hooks
 * stay empty.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * @ClickAlpha 生成代理文件
 */
public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView> {
    @Override
    public void inject(Context context, CommentApplaudView target) {
        IUtil.touchAlpha(target.commentV);
        IUtil.touchAlpha(target.pageV);
        IUtil.touchAlpha(target.applaudsIconV);
        IUtil.touchAlpha(target.iconShareV);
    }

    @Override
    public void injectEvent(CommentApplaudView target) {
    }

    @Override
    public void unInjectEvent(CommentApplaudView target) {
    }
}
