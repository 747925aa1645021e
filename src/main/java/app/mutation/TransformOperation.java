package app.mutation;

import core.WriteTime;

import proto.Value;

/**
 * An operation that computes a new field value from the previous one.
 */
public interface TransformOperation {

    /**
     * Applies this TransformOperation on top of the previous field value.
     * @param previousValue    The previous field value
     * @param localWriteTime   The local time of the transform mutation.
     * @return                 The new field value
     */
    Value applyToLocalView(Value previousValue, WriteTime localWriteTime);

    /**
     * Computes the base value for this transform.
     * @param previousValue The field value prior to this transform.
     * @return              The base value for this transform, or null.
     */
    Value computeBaseValue(Value previousValue);

    /**
     * Applies this TransformOperation to a remote field value.
     * @param previousValue   The field value prior to this transform.
     * @param transformResult The result of this transform.
     * @return                The new field value.
     */
    Value applyToRemoteDocument(Value previousValue,
      Value transformResult);
}
