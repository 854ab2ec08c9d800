/*
 * Helps query code handle errors raised by user-supplied query functions. One method wraps such an
 * error in a query error, and the other unwraps chains of query errors back to the original error.
 * Neither method uses the strand it is given.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046query._0.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class helpers {

    /**
     * Wraps an error returned by a query body, such as a key or input function, in a query error
     * whose cause is that error.
     */
    public static ErrorValue prepareQueryBodyError(Strand $strand, ErrorValue err) {
        // The message is copied from err, and err itself becomes the cause, which is what lets
        // getQueryErrorRootCause recover it later.
        return new ErrorValue($_typeref_type_constants.$typeRefType$QueryErrorTypes.getReferredType(),
                StringUtils.fromString(err.getMessage()), err);
    }

    /**
     * Follows the causes of a query error down to the first error that is not a query error.
     */
    public static Object getQueryErrorRootCause(Strand $strand, ErrorValue err) {
        ErrorValue rootCause = err;
        // The loop stops at the first error that is not a query error, or at a query error with no
        // cause, which is then returned itself. For example, QueryError(cause QueryError(cause E))
        // gives E, and a plain E comes back unchanged.
        while (TypeChecker.checkIsType(rootCause, $_typeref_type_constants.$typeRefType$QueryErrorTypes)
                && rootCause.getCause() != null) {
            rootCause = (ErrorValue) rootCause.getCause();
        }
        return rootCause;
    }
}
