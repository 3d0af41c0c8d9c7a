/*
 * Nine order operation constants with no fields or methods attached.
 */
package tms.tankbang.driver.model.enem;

public enum OrderOperation {
    EDIT,
    DELETE,
    ORDER,
    CALLBACK,
    TRACKING,
    START,
    MODIFY,
    ERROR,
    SCHEDULING
}
