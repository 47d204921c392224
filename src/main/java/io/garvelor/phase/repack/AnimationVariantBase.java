package io.garvelor.phase.repack;

/**
 * Common base of the named animation variants.
 */
public class AnimationVariantBase {
}
