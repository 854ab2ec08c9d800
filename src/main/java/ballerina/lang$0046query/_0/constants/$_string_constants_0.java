/*
 * Holds the lang.query module's names as BString values, each built once at class load, so code
 * can use them as keys without converting a Java string on every use.
 */
package ballerina.lang$0046query._0.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

public class $_string_constants_0 {
    /**
     * Each constant is static and final, so all callers share one BString per text.
     */
    public static final BString $bString0 = StringUtils.fromString("streamFunction");
    public static final BString $bString1 = StringUtils.fromString("self");
    public static final BString $bString2 = StringUtils.fromString("isLazyLoading");
    public static final BString $bString3 = StringUtils.fromString("prevFunc");
    public static final BString $bString4 = StringUtils.fromString("constraintTd");
    public static final BString $bString5 = StringUtils.fromString("completionTd");
    public static final BString $bString12 = StringUtils.fromString("inputFunc");
    /**
     * _InitFunction.process reads the member from each iterator result under this key, and
     * QueryExample reads each output row under the same text.
     */
    public static final BString $bString15 = StringUtils.fromString("value");
    public static final BString $bString19 = StringUtils.fromString("joinedFramesStream");
    public static final BString $bString20 = StringUtils.fromString("lhsKeyFunction");
    public static final BString $bString21 = StringUtils.fromString("rhsFramesMap");
    public static final BString $bString22 = StringUtils.fromString("failureAtJoin");
    public static final BString $bString23 = StringUtils.fromString("rhsKeyFunction");
    public static final BString $bString24 = StringUtils.fromString("rhsCandidates");
    public static final BString $bString25 = StringUtils.fromString("lhsFrame");
    public static final BString $bString26 = StringUtils.fromString("nilFrame");
    public static final BString $bString27 = StringUtils.fromString("lhsKey");
    public static final BString $bString33 = StringUtils.fromString("groupedStream");
    public static final BString $bString34 = StringUtils.fromString("tbl");
    public static final BString $bString35 = StringUtils.fromString("frames");
    public static final BString $bString36 = StringUtils.fromString("groupingKey");
    public static final BString $bString37 = StringUtils.fromString("keys");
    public static final BString $bString38 = StringUtils.fromString("nonGroupingKeys");
    /**
     * The frame key for a collection member: process stores each member under it, and
     * QueryExample's VALUE holds the same text to read it back.
     */
    public static final BString $bString42 = StringUtils.fromString("$value$");
    public static final BString $bString47 = StringUtils.fromString("m");
    public static final BString $bString48 = StringUtils.fromString("pipeline");
    public static final BString $bString49 = StringUtils.fromString("outputType");
    public static final BString $bString50 = StringUtils.fromString("descending");
    public static final BString $bString51 = StringUtils.fromString("nodesDirection");
    public static final BString $bString52 = StringUtils.fromString("nodes");
    public static final BString $bString53 = StringUtils.fromString("key");
    public static final BString $bString54 = StringUtils.fromString("ascending");
}
