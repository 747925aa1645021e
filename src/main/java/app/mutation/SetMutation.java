/*
 * Replaces a document's whole contents with the stored object value plus the results of its field
 * transforms. This happens both for the local view and after the server has acknowledged the
 * write. The local path checks the precondition and keeps the document's version, while the remote
 * path takes the version from the server's MutationResult.
 */
package app.mutation;

import core.WriteTime;

import java.util.List;
import java.util.Map;

import model.DocumentKey;
import model.FieldPath;
import model.MutableDocument;
import model.ObjectValue;
import model.SnapshotVersion;

import proto.Value;

/**
 * A mutation that creates or replaces the document at the given key with the object value contents.
 */
public final class SetMutation extends Mutation
{
    public final ObjectValue value;

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition,
      List<FieldTransform> fieldTransforms)
    {
        super(key, precondition, fieldTransforms);
        this.value = value;
    }

    @Override
    public final void applyToLocalView(MutableDocument document,
      WriteTime localWriteTime)
    {
        verifyKeyMatches(document);

        // If the precondition fails, the document is left exactly as it was, including its state.
        if (!precondition.isValidFor(document))
        {
            return;
        }

        Map<FieldPath, Value> transformResults = localTransformResults(localWriteTime, document);
        // Cloned so that setAll writes into a copy and this.value stays the same for later calls.
        // For example, value {a:1} with a transform on b gives {a:1, b:<transform result>}.
        ObjectValue newData = value.clone();
        newData.setAll(transformResults);

        // A document that was not found gets SnapshotVersion.NONE, and an existing one keeps its
        // current version.
        document.convertToFoundDocument(
          document.isFoundDocument() ? document.version : SnapshotVersion.NONE, newData);

        // state after a local write
        document.documentState = 1;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument document,
      MutationResult mutationResult)
    {
        verifyKeyMatches(document);

        // There is no precondition check here, unlike the local path.
        ObjectValue newData = value.clone();
        Map<FieldPath, Value> transformResults =
            serverTransformResults(document, mutationResult.transformResults);
        newData.setAll(transformResults);

        document.convertToFoundDocument(
          mutationResult.version, newData);
        // state after the server applied the write
        document.documentState = 2;

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        SetMutation that = (SetMutation) o;
        // fieldTransforms takes part in equality but not in hashCode. This stays consistent
        // because equal mutations still share key, precondition and value.
        return hasSameKeyAndPrecondition(that) && value
            .equals(that.value) && fieldTransforms
            .equals(that.fieldTransforms);
    }

    @Override
    public final int hashCode()
    {
        int result = keyAndPreconditionHashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "SetMutation{" + keyAndPreconditionToString() + ", value=" + value + "}";
    }
}
