/*
 * Checked exception for an entity that cannot be found. It can carry the lower-level cause or just
 * a message.
 */
package tpms2010.share.data.road.exceptions;

public class NonexistentEntityException extends Exception {

    private static final long serialVersionUID = 1L;

    public NonexistentEntityException(String message, Throwable cause) {
        super(message, cause);
    }

    public NonexistentEntityException(String message) {
        super(message);
    }
}
