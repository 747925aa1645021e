/*
 * Mutation carrying only a key and a precondition, with an empty transform list. Applying it to
 * either a local or a remote document is rejected through Assert.fail, and equality and hashing
 * use only the key and precondition.
 */
package app.mutation;

import check.Assert;

import core.WriteTime;

import java.util.ArrayList;

import model.DocumentKey;
import model.MutableDocument;

/**
 * A mutation that verifies the existence of the document at the given key with the provided
 * precondition.
 */
public final class VerifyMutation extends Mutation
{

    public VerifyMutation(DocumentKey key, Precondition precondition)
    {
        super(key, precondition, new ArrayList<FieldTransform>());
    }

    @Override
    public final void applyToLocalView(MutableDocument document,
      WriteTime localWriteTime)
    {
        // If Assert.fail ever returns, throw null raises a NullPointerException, so this method
        // never completes normally.
        Assert
          .fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument document,
      MutationResult mutationResult)
    {
        Assert
          .fail("VerifyMutation should only be used in Transactions.");
        throw null;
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

        VerifyMutation that = (VerifyMutation) o;
        // There is no value or transform list to compare, so key and precondition alone decide
        // equality.
        return hasSameKeyAndPrecondition(that);
    }

    @Override
    public final int hashCode()
    {
        return keyAndPreconditionHashCode();
    }

    @Override
    public final String toString()
    {
        return "VerifyMutation{" + keyAndPreconditionToString() + "}";
    }
}
