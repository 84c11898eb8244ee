/*
 * Abstract JPA entity for a user account holding login, name, position and active status. Concrete
 * subclasses add the area they belong to and supply the label returned by getType. No inheritance
 * strategy is declared, so JPA's default single-table mapping applies to the whole hierarchy.
 */
package tpms2010.share.data.user;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A user of the system; each kind of account says what it is through getType.
 */
@Entity
public abstract class Account implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves the id null until the database inserts the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String username;
    private String password;
    private String firstname;
    private String lastname;
    private String position;
    /**
     * A primitive boolean, so a new account is inactive until set otherwise.
     */
    private boolean active;

    /**
     * Not a persisted field. Each subclass returns its own fixed label.
     */
    public abstract String getType();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
