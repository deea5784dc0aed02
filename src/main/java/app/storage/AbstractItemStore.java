/*
 * Empty abstract base that joins e_2 and androidx.room.b_2, so concrete subclasses supply their
 * methods.
 */
package app.storage;

import U1.e_2;

public abstract class AbstractItemStore implements e_2, androidx.room.b_2 {
}
