/*
 * Client screen for `DormeRelMenu` that draws its whole background from filled rectangles, plus
 * labels, a start/stop button and a three-frame flame while active. The button sends a
 * `PacketToggleActive` built from the block entity, and the displayed state is always read from
 * the menu's synced data. As a result, the button text and status only change once that data
 * updates. Each container tick copies the current state into `lastActiveState` and relabels the
 * button, and the flame is drawn only while the state matches that copy.
 */
package com.dormerel.screen;

import com.dormerel.container.DormeRelMenu;
import com.dormerel.network.ModMessages;
import com.dormerel.network.PacketToggleActive;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DormeRelScreen extends AbstractContainerScreen<DormeRelMenu> {
    private Button toggleButton;

    public DormeRelScreen(DormeRelMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Panel size of 176×166; `renderBg` centres the panel using these same two values.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    // 添加一个变量来跟踪上一次的激活状态
    private boolean lastActiveState = false;

    @Override
    protected void m_7856_() { // init()
        super.m_7856_();

        // 创建切换按钮
        this.toggleButton = this.m_142416_(Button.m_253074_(
                Component.m_237115_(this.f_97732_.isActive() ? "gui.duplicator.stop" : "gui.duplicator.start"),
                (button) -> {
                    // 发送数据包到服务器（通过 blockEntity）
                    if (this.f_97732_.getBlockEntity() != null) {
                        ModMessages.sendToServer(new PacketToggleActive(this.f_97732_.getBlockEntity().m_58899_()));
                    }
                }
        ).m_252987_(this.f_97735_ + 8, this.f_97736_ + 58, 50, 20).m_253136_());

        // 初始化lastActiveState为当前状态
        lastActiveState = this.f_97732_.isActive();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) { // renderBg()
        // Centring uses integer division; for example, a value of 427 gives x = (427 − 176) / 2 =
        // 125.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // 主背景
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFF000000); // 黑色边框
        // Fills are painted in order, each over the last, leaving a 1px black rim, then a 3px dark
        // ring, then the mid-grey interior.
        guiGraphics.m_280509_(x + 1, y + 1, x + this.f_97726_ - 1, y + this.f_97727_ - 1, 0xFF3C3C3C); // 深灰色边框
        guiGraphics.m_280509_(x + 4, y + 4, x + this.f_97726_ - 4, y + this.f_97727_ - 4, 0xFF8B8B8B); // 中灰色填充

        // 输入槽和输出槽背景
        guiGraphics.m_280509_(x + 55, y + 34, x + 73, y + 52, 0xFF2C2C2C); // 槽位边框
        guiGraphics.m_280509_(x + 115, y + 34, x + 133, y + 52, 0xFF2C2C2C); // 槽位边框
        guiGraphics.m_280509_(x + 56, y + 35, x + 72, y + 51, 0xFF4C4C4C); // 槽位填充
        guiGraphics.m_280509_(x + 116, y + 35, x + 132, y + 51, 0xFF4C4C4C); // 槽位填充

        // 添加槽位边框黑色边缘
        guiGraphics.m_280509_(x + 55, y + 34, x + 73, y + 35, 0xFF000000); // 上边缘
        guiGraphics.m_280509_(x + 55, y + 51, x + 73, y + 52, 0xFF000000); // 下边缘
        guiGraphics.m_280509_(x + 55, y + 34, x + 56, y + 52, 0xFF000000); // 左边缘
        guiGraphics.m_280509_(x + 72, y + 34, x + 73, y + 52, 0xFF000000); // 右边缘

        guiGraphics.m_280509_(x + 115, y + 34, x + 133, y + 35, 0xFF000000); // 上边缘
        guiGraphics.m_280509_(x + 115, y + 51, x + 133, y + 52, 0xFF000000); // 下边缘
        guiGraphics.m_280509_(x + 115, y + 34, x + 116, y + 52, 0xFF000000); // 左边缘
        guiGraphics.m_280509_(x + 132, y + 34, x + 133, y + 52, 0xFF000000); // 右边缘

        // 玩家物品栏槽位
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The offset of 7 + col*18 sits one pixel left of the menu's 8 + j*18; for
                // example, col 8 gives x + 151 for a slot placed at 152.
                int slotX = x + 7 + col * 18;
                int slotY = y + 83 + row * 18;

                // 槽位边框
                guiGraphics.m_280509_(slotX, slotY, slotX + 18, slotY + 18, 0xFF2C2C2C); // 槽位边框
                guiGraphics.m_280509_(slotX + 1, slotY + 1, slotX + 17, slotY + 17, 0xFF4C4C4C); // 槽位填充

                // 添加槽位边框黑色边缘
                guiGraphics.m_280509_(slotX, slotY, slotX + 18, slotY + 1, 0xFF000000); // 上边缘
                guiGraphics.m_280509_(slotX, slotY + 17, slotX + 18, slotY + 18, 0xFF000000); // 下边缘
                guiGraphics.m_280509_(slotX, slotY, slotX + 1, slotY + 18, 0xFF000000); // 左边缘
                guiGraphics.m_280509_(slotX + 17, slotY, slotX + 18, slotY + 18, 0xFF000000); // 右边缘
            }
        }

        for (int col = 0; col < 9; col++) {
            int slotX = x + 7 + col * 18;
            // y + 141 is one pixel above the hotbar slots, which the menu places at 142.
            int slotY = y + 141;

            // 槽位边框
            guiGraphics.m_280509_(slotX, slotY, slotX + 18, slotY + 18, 0xFF2C2C2C); // 槽位边框
            guiGraphics.m_280509_(slotX + 1, slotY + 1, slotX + 17, slotY + 17, 0xFF4C4C4C); // 槽位填充

            // 添加槽位边框黑色边缘
            guiGraphics.m_280509_(slotX, slotY, slotX + 18, slotY + 1, 0xFF000000); // 上边缘
            guiGraphics.m_280509_(slotX, slotY + 17, slotX + 18, slotY + 18, 0xFF000000); // 下边缘
            guiGraphics.m_280509_(slotX, slotY, slotX + 1, slotY + 18, 0xFF000000); // 左边缘
            guiGraphics.m_280509_(slotX + 17, slotY, slotX + 18, slotY + 18, 0xFF000000); // 右边缘
        }

        // Draw flame animation when active
        // 只有在激活状态且状态没有在本次渲染周期中改变时才绘制火焰
        if (this.f_97732_.isActive() && this.f_97732_.isActive() == lastActiveState) {
            int flameX = x + 82;
            int flameY = y + 37;
            // 根据时间实现简单的动画效果
            long time = System.currentTimeMillis() / 300; // 每300毫秒改变一次
            // For example, 1300 ms gives time 4 and frame 1, while 1200 ms gives time 4 as well;
            // frames advance every 300 ms and wrap after 3.
            int frame = (int)(time % 3); // 3个动画帧

            // All three frames are centred on (flameX + 6, flameY + 6), with outer squares of 8,
            // 10 and 6 px, so the flame pulses in place between the two slots.
            switch (frame) {
                case 0 -> {
                    guiGraphics.m_280509_(flameX + 2, flameY + 2, flameX + 10, flameY + 10, 0xFFFF6600); // Orange outer
                    guiGraphics.m_280509_(flameX + 4, flameY + 4, flameX + 8, flameY + 8, 0xFFFFFF00); // Yellow inner
                }
                case 1 -> {
                    guiGraphics.m_280509_(flameX + 1, flameY + 1, flameX + 11, flameY + 11, 0xFFFF8800); // Orange outer
                    guiGraphics.m_280509_(flameX + 3, flameY + 3, flameX + 9, flameY + 9, 0xFFFFFF00); // Yellow inner
                }
                case 2 -> {
                    guiGraphics.m_280509_(flameX + 3, flameY + 3, flameX + 9, flameY + 9, 0xFFFFAA00); // Orange outer
                    guiGraphics.m_280509_(flameX + 5, flameY + 5, flameX + 7, flameY + 7, 0xFFFFFF00); // Yellow inner
                }
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) { // renderLabels()
        // Draw container name
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, 8, 6, 0x404040, false);

        // 为输入槽和输出槽添加标签
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.duplicator.input"), 56, 22, 0x404040, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.duplicator.output"), 116, 22, 0x404040, false);

        // 显示状态信息
        String statusText = Component.m_237115_("gui.duplicator.status").getString() +
                (this.f_97732_.isActive() ? Component.m_237115_("gui.duplicator.running").getString() : Component.m_237115_("gui.duplicator.stopped").getString());
        guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(statusText), 64, 75, 0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { // render()
        // `m_280273_` runs before the superclass render and `m_280072_` after it, so the first is
        // drawn beneath and the second above everything the superclass draws.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    public void m_181908_() { // containerTick()
        super.m_181908_();
        // 更新按钮文本
        boolean currentActiveState = this.f_97732_.isActive();
        // Updating the stored state here re-enables the flame condition in `renderBg` one tick
        // after a change.
        this.lastActiveState = currentActiveState;
        // The button only exists after init has run, so the null check guards ticks that come
        // before it.
        if (this.toggleButton != null) {
            this.toggleButton.m_93666_(Component.m_237115_(currentActiveState ? "gui.duplicator.stop" : "gui.duplicator.start"));
        }
    }
}
