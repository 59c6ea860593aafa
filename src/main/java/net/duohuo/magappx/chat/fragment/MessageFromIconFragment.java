package net.duohuo.magappx.chat.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The messages tab of the main screen.
 */
@FragmentSchemeName("message")
public class MessageFromIconFragment extends TabFragment {
}
