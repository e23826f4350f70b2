// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    private final ModelPart root, arms, rightArm, leftArm;
    /** Stand-in: the arm pose of the last setupAnim. */
    public AbstractIllager.IllagerArmPose armPose;

    public IllagerModel(ModelPart root) {
        this.root = root;
        root.m_171324_("head").m_171324_("hat").f_104207_ = false;
        arms = root.m_171324_("arms");
        rightArm = root.m_171324_("right_arm");
        leftArm = root.m_171324_("left_arm");
    }

    public static LayerDefinition m_170689_() {
        return new LayerDefinition("head", "head/hat", "head/nose", "body", "arms", "arms/left_shoulder", "right_leg", "left_leg", "right_arm", "left_arm");
    }

    @Override
    public ModelPart m_142109_() { return root; }

    /** Crossed arms, or both arms free for any other pose. */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The game also turns head, arms and legs for each pose; this stub only switches which
        // arms show.
        armPose = entity.m_6768_();
        boolean crossed = armPose == AbstractIllager.IllagerArmPose.CROSSED;
        arms.f_104207_ = crossed;
        rightArm.f_104207_ = !crossed;
        leftArm.f_104207_ = !crossed;
    }
}
