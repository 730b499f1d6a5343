/*
 * Gives callers a content value and a layout value from one object.
 */
package unnamed;

public interface ContentLayoutSource {
    h52 getContent();

    l52 getLayout();
}
