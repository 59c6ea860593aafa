/*
 * Reads FileDownLoadActivity's url, filename and encryptAid from its intent into the fields of the
 * same names. For each one, the key spelled as the field name wins when the intent has it;
 * otherwise the key from StrUtil.camel2Underline is used. A missing extra leaves its field null,
 * since no field has a default. Both event hooks are empty.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FileDownLoadActivity$$Proxy implements IProxy<FileDownLoadActivity> {
    @Override
    public void inject(Context context, FileDownLoadActivity target) {
        // The check is hasExtra rather than a null test, so an extra that is present but holds
        // null stays null and the second key is never tried.
        if (target.getIntent().hasExtra("url")) {
            target.url = target.getIntent().getStringExtra("url");
        } else {
            target.url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if (target.getIntent().hasExtra("filename")) {
            target.filename = target.getIntent().getStringExtra("filename");
        } else {
            target.filename = target.getIntent().getStringExtra(StrUtil.camel2Underline("filename"));
        }
        if (target.getIntent().hasExtra("encryptAid")) {
            target.encryptAid = target.getIntent().getStringExtra("encryptAid");
        } else {
            target.encryptAid = target.getIntent().getStringExtra(StrUtil.camel2Underline("encryptAid"));
        }
    }

    @Override
    public void injectEvent(FileDownLoadActivity target) {
    }

    @Override
    public void unInjectEvent(FileDownLoadActivity target) {
    }
}
