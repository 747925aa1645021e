/*
 * Declares four feature constants; ordinal() and values() follow this declaration order.
 */
package app.features;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
}
