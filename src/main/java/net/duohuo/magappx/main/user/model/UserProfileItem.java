/*
 * Holds one titled group of profile fields. Each Field carries its label, current value, form
 * type, id and choices text. Only value has a setter, so an edit changes a field's value in place
 * and the rest stays as loaded.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of profile fields. A field is edited as text ("text", "textarea") or picked from its
 * choices, one a line ("select").
 */
public class UserProfileItem {
    public String title;
    public List<Field> items;

    public static class Field {
        public String title;
        public String value;
        /**
         * required and unchangeable are int flags, not booleans, so callers compare them against
         * numbers.
         */
        public int required;
        public int unchangeable;
        public String formtype;
        public String fieldid;
        public String choices;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getRequired() {
            return required;
        }

        public int getUnchangeable() {
            return unchangeable;
        }

        public String getFormtype() {
            return formtype;
        }

        public String getFieldid() {
            return fieldid;
        }

        public String getChoices() {
            return choices;
        }
    }

    public String getTitle() {
        return title;
    }

    public List<Field> getItems() {
        return items;
    }
}
