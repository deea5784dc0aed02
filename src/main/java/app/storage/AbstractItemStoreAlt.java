/*
 * Empty abstract base over the same pair as AbstractItemStore, e_2 and androidx.room.b_2.
 */
package app.storage;

import U1.e_2;

public abstract class AbstractItemStoreAlt implements e_2, androidx.room.b_2 {
}
