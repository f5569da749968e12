package app.feature;

/** ML feature types. */
public enum MlFeature {
  /**
   * Reordering these constants changes their ordinal() values and values() order.
   */
  FACE_DETECTION,
  SMART_REPLY,
  TRANSLATE,
  ENTITY_EXTRACTION,
  TOXICITY_DETECTION,
}
