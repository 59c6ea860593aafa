package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * The contacts' index, where people are searched: the user's contacts (who follow each other)
 * until words are typed, then the users found.
 */
@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends SearchPeopleActivity {

    @Override
    String index() {
        return API.Chat.searchIndex;
    }
}
