/*
 * Realm record of one feedback message: name, email and message text under an integer id that, as
 * primary key, allows only one record per id in a Realm. All four fields use plain getters and
 * setters with no validation.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Feedback extends RealmObject {
    @PrimaryKey
    private int id;
    private String name, email, message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
