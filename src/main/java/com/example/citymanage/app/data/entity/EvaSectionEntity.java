package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the progress list: an area header, or a task.
 */
public class EvaSectionEntity extends SectionEntity<TaskEntity> {
    public EvaSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public EvaSectionEntity(TaskEntity task) {
        super(task);
    }
}
