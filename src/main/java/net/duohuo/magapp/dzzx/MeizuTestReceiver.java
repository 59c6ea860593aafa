/*
 * Subclasses the push library's receiver unchanged, giving it a class in this package.
 */
package net.duohuo.magapp.dzzx;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver{
//魅族测试 类名写全。
}
