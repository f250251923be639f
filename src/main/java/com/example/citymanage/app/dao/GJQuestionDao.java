/*
 * Maps GJQuestion objects to rows of the GJQUESTION SQLite table through greenDAO's AbstractDao,
 * keyed by the long _id column. createTable and dropTable manage the table, the two bindValues
 * methods write an entity's 21 fields into a prepared statement, and the readEntity methods
 * rebuild them from a cursor. The Properties ordinals, the column order in createTable, the cursor
 * offsets (ordinal) and the bind indexes (ordinal + 1) must stay in one order, or values land in
 * the wrong columns. The answer and remark lists are stored as single TEXT columns through two
 * converter objects that this DAO owns.
 */
package com.example.citymanage.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.Remark;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 国检问题
 */
public class GJQuestionDao extends AbstractDao<GJQuestion, Long> {

    /**
     * Matches the quoted table name written out in createTable and dropTable; a rename must change
     * all three.
     */
    public static final String TABLENAME = "GJQUESTION";

    /**
     * Properties of entity GJQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only _id passes true as the primary-key flag; each ordinal is the cursor offset for its
         * column, so _id is read at offset + 0.
         */
        public final static Property _id = new Property(0, long.class, "_id", true, "_id");
        public final static Property QuestionId = new Property(1, long.class, "questionId", false, "QUESTION_ID");
        public final static Property Standard = new Property(2, String.class, "standard", false, "STANDARD");
        public final static Property EvalId = new Property(3, int.class, "evalId", false, "EVAL_ID");
        public final static Property FileNum = new Property(4, int.class, "fileNum", false, "FILE_NUM");
        public final static Property PointId = new Property(5, int.class, "pointId", false, "POINT_ID");
        public final static Property ContentId = new Property(6, int.class, "contentId", false, "CONTENT_ID");
        public final static Property CanSub = new Property(7, boolean.class, "canSub", false, "CAN_SUB");
        public final static Property TypeId = new Property(8, int.class, "typeId", false, "TYPE_ID");
        public final static Property QuestionType = new Property(9, int.class, "questionType", false, "QUESTION_TYPE");
        public final static Property Finish = new Property(10, boolean.class, "finish", false, "FINISH");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        public final static Property FirstContent = new Property(12, String.class, "firstContent", false, "FIRST_CONTENT");
        public final static Property Remarks = new Property(13, String.class, "remarks", false, "REMARKS");
        public final static Property Sort = new Property(14, int.class, "sort", false, "SORT");
        /**
         * Declared as String because the column holds the converter's text; the entity itself
         * holds a List of GJAnswer.
         */
        public final static Property AnswerList = new Property(15, String.class, "answerList", false, "ANSWER_LIST");
        public final static Property RemarkList = new Property(16, String.class, "remarkList", false, "REMARK_LIST");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Opinion = new Property(18, String.class, "opinion", false, "OPINION");
        /**
         * The column name UPDATE is an SQL keyword; createTable quotes every column name, which is
         * what lets it be used here.
         */
        public final static Property Update = new Property(19, boolean.class, "update", false, "UPDATE");
        public final static Property AuditStatus = new Property(20, int.class, "auditStatus", false, "AUDIT_STATUS");
    }

    /**
     * One converter of each kind per DAO, used by both the bind and the read paths; whatever text
     * convertToDatabaseValue writes, convertToEntityProperty must be able to turn back into the
     * same list.
     */
    private final AnswerConverter answerListConverter = new AnswerConverter();
    private final RemarkConverter remarkListConverter = new RemarkConverter();

    /**
     * Builds the DAO from the table configuration alone, with no session.
     */
    public GJQuestionDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the owning session to the base class.
     */
    public GJQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call leaves an existing table alone; with false,
        // creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get INTEGER NOT NULL columns, while String and list fields get nullable
        // TEXT columns that readEntity maps back to null.
        db.execSQL("CREATE TABLE " + constraint + "\"GJQUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: _id
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 1: questionId
                "\"STANDARD\" TEXT," + // 2: standard
                "\"EVAL_ID\" INTEGER NOT NULL ," + // 3: evalId
                "\"FILE_NUM\" INTEGER NOT NULL ," + // 4: fileNum
                "\"POINT_ID\" INTEGER NOT NULL ," + // 5: pointId
                "\"CONTENT_ID\" INTEGER NOT NULL ," + // 6: contentId
                "\"CAN_SUB\" INTEGER NOT NULL ," + // 7: canSub
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 8: typeId
                "\"QUESTION_TYPE\" INTEGER NOT NULL ," + // 9: questionType
                "\"FINISH\" INTEGER NOT NULL ," + // 10: finish
                "\"CONTENT\" TEXT," + // 11: content
                "\"FIRST_CONTENT\" TEXT," + // 12: firstContent
                "\"REMARKS\" TEXT," + // 13: remarks
                "\"SORT\" INTEGER NOT NULL ," + // 14: sort
                "\"ANSWER_LIST\" TEXT," + // 15: answerList
                "\"REMARK_LIST\" TEXT," + // 16: remarkList
                "\"REMARK\" TEXT," + // 17: remark
                "\"OPINION\" TEXT," + // 18: opinion
                "\"UPDATE\" INTEGER NOT NULL ," + // 19: update
                "\"AUDIT_STATUS\" INTEGER NOT NULL );"); // 20: auditStatus
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GJQUESTION\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are one-based, so each is its property ordinal plus one; for example, Finish
     * has ordinal 10 and is bound at index 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GJQuestion entity) {
        // Clearing first matters because the null checks below skip binding; without it, a reused
        // statement would keep the previous entity's string in those slots instead of writing
        // NULL.
        stmt.clearBindings();
        // _id is always bound, even when it is 0, so an insert uses the entity's own id value.
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getQuestionId());

        String standard = entity.getStandard();
        // A null string leaves slot 3 unbound, which after clearBindings is stored as NULL.
        if (standard != null) {
            stmt.bindString(3, standard);
        }
        stmt.bindLong(4, entity.getEvalId());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getPointId());
        stmt.bindLong(7, entity.getContentId());
        // Booleans are stored as 1 or 0; readEntity turns them back with getShort(...) != 0.
        stmt.bindLong(8, entity.getCanSub() ? 1L : 0L);
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getQuestionType());
        stmt.bindLong(11, entity.getFinish() ? 1L : 0L);

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }

        String firstContent = entity.getFirstContent();
        if (firstContent != null) {
            stmt.bindString(13, firstContent);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(14, remarks);
        }
        stmt.bindLong(15, entity.getSort());

        List<GJAnswer> answerList = entity.getAnswerList();
        if (answerList != null) {
            // The converter runs only for a non-null list; a null list is stored as NULL and comes
            // back as null.
            stmt.bindString(16, answerListConverter.convertToDatabaseValue(answerList));
        }

        List<Remark> remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(17, remarkListConverter.convertToDatabaseValue(remarkList));
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        String opinion = entity.getOpinion();
        if (opinion != null) {
            stmt.bindString(19, opinion);
        }
        stmt.bindLong(20, entity.getUpdate() ? 1L: 0L);
        // AUDIT_STATUS is the last column, ordinal 20, so it takes bind index 21.
        stmt.bindLong(21, entity.getAuditStatus());
    }

    /**
     * Same bindings as the Database variant above, for a plain Android SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GJQuestion entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getQuestionId());

        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(3, standard);
        }
        stmt.bindLong(4, entity.getEvalId());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getPointId());
        stmt.bindLong(7, entity.getContentId());
        stmt.bindLong(8, entity.getCanSub() ? 1L : 0L);
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getQuestionType());
        stmt.bindLong(11, entity.getFinish() ? 1L : 0L);

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }

        String firstContent = entity.getFirstContent();
        if (firstContent != null) {
            stmt.bindString(13, firstContent);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(14, remarks);
        }
        stmt.bindLong(15, entity.getSort());

        List<GJAnswer> answerList = entity.getAnswerList();
        if (answerList != null) {
            stmt.bindString(16, answerListConverter.convertToDatabaseValue(answerList));
        }

        List<Remark> remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(17, remarkListConverter.convertToDatabaseValue(remarkList));
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        String opinion = entity.getOpinion();
        if (opinion != null) {
            stmt.bindString(19, opinion);
        }
        stmt.bindLong(20, entity.getUpdate() ? 1L: 0L);
        stmt.bindLong(21, entity.getAuditStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0 so the row can start
        // partway along a wider cursor.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public GJQuestion readEntity(Cursor cursor, int offset) {
        // Arguments follow GJQuestion's constructor parameter order, which matches the column
        // order; cursor offsets are zero-based, so FINISH, the 11th column, is read at offset +
        // 10.
        GJQuestion entity = new GJQuestion( //
                cursor.getLong(offset + 0), // _id
                cursor.getLong(offset + 1), // questionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // standard
                cursor.getInt(offset + 3), // evalId
                cursor.getInt(offset + 4), // fileNum
                cursor.getInt(offset + 5), // pointId
                cursor.getInt(offset + 6), // contentId
                cursor.getShort(offset + 7) != 0, // canSub
                cursor.getInt(offset + 8), // typeId
                cursor.getInt(offset + 9), // questionType
                cursor.getShort(offset + 10) != 0, // finish
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // firstContent
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remarks
                cursor.getInt(offset + 14), // sort
                cursor.isNull(offset + 15) ? null : answerListConverter.convertToEntityProperty(cursor.getString(offset + 15)), // answerList
                cursor.isNull(offset + 16) ? null : remarkListConverter.convertToEntityProperty(cursor.getString(offset + 16)), // remarkList
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remark
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // opinion
                cursor.getShort(offset + 19) != 0, // update
                cursor.getInt(offset + 20) // auditStatus
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, GJQuestion entity, int offset) {
        // Fills an existing object in place with the same offsets and null handling as the
        // constructor-based readEntity.
        entity.set_id(cursor.getLong(offset + 0));
        entity.setQuestionId(cursor.getLong(offset + 1));
        entity.setStandard(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvalId(cursor.getInt(offset + 3));
        entity.setFileNum(cursor.getInt(offset + 4));
        entity.setPointId(cursor.getInt(offset + 5));
        entity.setContentId(cursor.getInt(offset + 6));
        entity.setCanSub(cursor.getShort(offset + 7) != 0);
        entity.setTypeId(cursor.getInt(offset + 8));
        entity.setQuestionType(cursor.getInt(offset + 9));
        entity.setFinish(cursor.getShort(offset + 10) != 0);
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFirstContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemarks(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSort(cursor.getInt(offset + 14));
        // A NULL column yields a null list without calling the converter; text is turned back into
        // a list only when present.
        entity.setAnswerList(cursor.isNull(offset + 15) ? null : answerListConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setRemarkList(cursor.isNull(offset + 16) ? null : remarkListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOpinion(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdate(cursor.getShort(offset + 19) != 0);
        entity.setAuditStatus(cursor.getInt(offset + 20));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(GJQuestion entity, long rowId) {
        // Copies SQLite's row id into the entity, so after an insert, get_id returns the id the
        // row was stored under.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(GJQuestion entity) {
        // Returns null only for a null entity; otherwise it boxes the primitive _id, so an entity
        // never yet given an id still reports 0.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
     }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GJQuestion entity) {
        // Every call throws, so a caller must pick insert or update explicitly rather than asking
        // the DAO whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");   
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that GJQuestion objects can be changed in place, which updateKeyAfterInsert
        // relies on when it calls set_id.
        return true;
    }
    
}
