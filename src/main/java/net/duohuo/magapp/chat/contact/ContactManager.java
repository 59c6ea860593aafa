/*
 * Keeps chat contacts, each a display name and avatar, in an in-memory map backed by a database
 * table, and refreshes them from the server. getContact checks the map first, then the database,
 * caching any hit. updateContact writes new or changed contacts to both stores. fetchContact
 * requests group or user info over the network and passes the reply to updateContact before
 * notifying the caller.
 */
package net.duohuo.magapp.chat.contact;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.database.DbUtil;

public class ContactManager {
	// Cache key: group contacts (type 2) are prefixed with "MAGAPPGROUP"
	HashMap<String, Contact> contactMap = new HashMap<>();

	/**
	 * Returns null when neither the cache nor the database has the contact; a miss is not cached,
	 * so later calls query the database again.
	 */
	public Contact getContact(String userId, int contactType) {
		// For userId "42" and type 2 the key is "MAGAPPGROUP42"; for any other type it is just
		// "42".
		if (contactMap.containsKey((contactType == 2 ? "MAGAPPGROUP" : "") + userId)) {
			return contactMap.get((contactType == 2 ? "MAGAPPGROUP" : "") + userId);
		}
		Contact contact = getContactFromDb(userId, contactType);
		if (contact != null) {
			contactMap.put((contactType == 2 ? "MAGAPPGROUP" : "") + userId, contact);
		}
		return contact;
	}

	private Contact getContactFromDb(String userId, int contactType) {
		// Matches on both id and type, so a user and a group sharing an id stay separate rows.
		return DbUtil.getInstance().getDb().queryFrist(Contact.class, "contactId=? and contactType=?", userId,
				contactType);
	}

	public void updateContact(String userId, int contactType, String showname, String head) {
		// Incomplete data is ignored: an empty id, name or head leaves both stores untouched.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(showname) || TextUtils.isEmpty(head)) {
			return;
		}
		// Goes through getContact so a row already in the database is reused rather than a second
		// Contact being built.
		Contact contact = getContact(userId, contactType);
		if (contact == null) {
			contact = new Contact();
			contact.contactId = userId;
			contact.contactType = contactType;
			contact.showName = showname;
			contact.head = head;
			DbUtil.getInstance().getDb().save(contact);
			contactMap.put((contactType == 2 ? "MAGAPPGROUP" : "") + userId, contact);
		} else {
			boolean needSave = false;
			// Saves only when the name or head changed, so repeating an identical update costs no
			// database write.
			if (!head.equals(contact.head)||!showname.equals(contact.showName)) {
				needSave = true;
				contact.showName = showname;
				contact.head = head;
			} 
			if (needSave) {
				DbUtil.getInstance().getDb().save(contact);
				contactMap.put((contactType == 2 ? "MAGAPPGROUP" : "") + userId, contact);
			}
		}
	}

	/**
	 * contactCallback.onSuccess runs only when the reply's first entry has a non-empty name and
	 * picture, after updateContact has stored them.
	 */
	public void fetchContact(final String userId, int contactType, final FetchContactCallback contactCallback) {
		if (contactType == 2) {
			Net net = Net.url("http://mobile.app.example/mag/easemob/ChatGroups/getChatGroupPic");
			net.showProgress(false);
			net.param("groupid", userId);
			net.get(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						// Reads the first object of the reply's list; group replies carry the
						// avatar under "pic", user replies under "head".
						JSONObject object = SafeJsonUtil.getJSONObjectFromArray(result.getList(), 0);
						String showName = SafeJsonUtil.getString(object, "name");
						String head = SafeJsonUtil.getString(object, "pic");
						if (!TextUtils.isEmpty(showName) && !TextUtils.isEmpty(head)) {
							updateContact(userId, 2, showName, head);
							contactCallback.onSuccess();
						}
					}
				}
			});
		} else {
			// An empty user id sends no request and never calls back.
			if (TextUtils.isEmpty(userId)) {
				return;
			}
			Net net = Net.url("http://mobile.app.example/mag/user/v1/User/LoadUsers");
			// Strips the chat user prefix so the server receives the bare id, e.g. prefix followed
			// by "42" becomes "42".
			net.param("user_ids", userId.replace(MagappChatCore.user_prefix, ""));
			net.showToast(false);
			net.get(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						JSONObject object = SafeJsonUtil.getJSONObjectFromArray(result.getList(), 0);
						String showName = SafeJsonUtil.getString(object, "name");
						String head = SafeJsonUtil.getString(object, "head");
						if (!TextUtils.isEmpty(showName) && !TextUtils.isEmpty(head)) {
							// Stored as type 1 whatever non-2 type was passed in, so a later
							// getContact must ask for type 1 to find it.
							updateContact(userId, 1, showName, head);
							contactCallback.onSuccess();
						}
					}
				}
			});
		}

	}

	/**
	 * Callback for fetchContact, run from the network task's result handler.
	 */
	public interface FetchContactCallback {
		public void onSuccess();

		public void onFailure();
	}
}
